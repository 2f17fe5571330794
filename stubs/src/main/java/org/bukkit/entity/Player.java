// Stand-in for the Bukkit API (Spigot 1.12.2), with only the members that are called.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** Everything a player gets (message, title, action bar, opened inventory) is printed with the player's name. */
public class Player implements Entity, CommandSender {
    private final String name;
    private final UUID uuid;
    private final Collection<String> permissions;
    private final PlayerInventory inventory;
    private final Set<Player> hidden = new HashSet<>();
    private final Spigot spigot = new Spigot();
    private Inventory opened;
    private Location location = new Location(0, 64, 0);
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean flying;
    private float walkSpeed = 0.2f, flySpeed = 0.1f;
    private double health = 20;
    private int foodLevel = 20;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
        uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        inventory = new PlayerInventory(name);
    }

    private void show(String text) {
        System.out.println("[" + name + "] " + text);
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    /**
     * Only the names passed at join count here; in Bukkit, operators and permission defaults also
     * grant a permission.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        show("title: " + title + " | " + subtitle + " (" + fadeIn + "/" + stay + "/" + fadeOut + " ticks)");
    }

    public Spigot spigot() {
        return spigot;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        opened = inventory;
        show("opens " + inventory);
    }

    /** Stand-in server only: the inventory this player has open, or null. */
    public Inventory getOpened() {
        return opened;
    }

    public void closeInventory() {
        opened = null;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    /**
     * No allow-flight flag is kept here: true changes nothing, and false only stops flying.
     */
    public void setAllowFlight(boolean flight) {
        if (!flight) flying = false;
    }

    /**
     * There is no check here; in Bukkit, setting flying while flight is not allowed throws
     * IllegalArgumentException.
     */
    public void setFlying(boolean value) {
        flying = value;
    }

    /**
     * Any value is accepted here; Bukkit throws IllegalArgumentException for a speed outside -1 to
     * 1, and the same holds for fly speed.
     */
    public void setWalkSpeed(float value) {
        walkSpeed = value;
    }

    public void setFlySpeed(float value) {
        flySpeed = value;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    public void hidePlayer(Player player) {
        hidden.add(player);
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    @Override
    public String toString() {
        return name + " at " + location + ", " + gameMode + ", flying " + flying + ", walk speed " + walkSpeed
                + ", fly speed " + flySpeed + ", health " + health + ", food " + foodLevel + ", " + inventory;
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            show(position + ": " + BaseComponent.toLegacyText(components));
        }
    }
}
