/*
 * Plugin entry point. onEnable wires three commands and eleven listeners, then sets the static
 * instance. onDisable walks the online players who are in staff mode or vanish and undoes that
 * state for each. Shared state lives in the static Lists collections and in the static prefix
 * placed at the start of player messages.
 */
package Code.OmegaCodeTeam.StaffMode;

import Code.OmegaCodeTeam.StaffMode.Commands.FreezeCMD;
import Code.OmegaCodeTeam.StaffMode.Commands.PunishCMD;
import Code.OmegaCodeTeam.StaffMode.Commands.StaffModeCMD;
import Code.OmegaCodeTeam.StaffMode.Events.DamageByEntity;
import Code.OmegaCodeTeam.StaffMode.Events.DropEvent;
import Code.OmegaCodeTeam.StaffMode.Events.EntityInteract;
import Code.OmegaCodeTeam.StaffMode.Events.FoodHealthEvent;
import Code.OmegaCodeTeam.StaffMode.Events.InteractEvent;
import Code.OmegaCodeTeam.StaffMode.Events.ItemPickup;
import Code.OmegaCodeTeam.StaffMode.Events.LeaveEvent;
import Code.OmegaCodeTeam.StaffMode.Listeners.Freeze;
import Code.OmegaCodeTeam.StaffMode.Listeners.LoadInventory;
import Code.OmegaCodeTeam.StaffMode.Menus.OnlinePlayers;
import Code.OmegaCodeTeam.StaffMode.Menus.OptionsMenu;
import Code.OmegaCodeTeam.StaffMode.Menus.PunishmentMenu;
import Code.OmegaCodeTeam.StaffMode.Utilities.Lists;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public String clicked;
    /**
     * This is assigned only after registerCommands and registerListeners return, so anything
     * reading it during those calls gets null.
     */
    public static Main instance;
    /**
     * The § codes are Minecraft formatting codes: §7 is grey and §a is green.
     */
    public static String prefix = "§7[§aBlockHaven§7]";

    @Override
    public void onEnable() {
        registerCommands();
        registerListeners();
        instance = this;
        System.out.println("§7======================================");
        System.out.println(" ");
        System.out.println("§6Created by BlockHaven Network!");
        System.out.println("§6BlockHaven-StaffMode is now Enabled!");
        System.out.println(" ");
        System.out.println("Alpha Version: 1.11.54");
        System.out.println(" ");
        System.out.println("§7======================================");
    }

    @Override
    public void onDisable() {
        System.out.println("§7======================================");
        System.out.println(" ");
        System.out.println("§6Created by BlockHaven Network!");
        System.out.println("§6BlockHaven-StaffMode is now Disabled!");
        System.out.println(" ");
        System.out.println("§7======================================");

        // Undoes staff mode and vanish for everyone still in either, because these listeners stop
        // running once the plugin is disabled.
        for (Player all : Bukkit.getOnlinePlayers()) {
            if (Lists.vanish.contains(all.getUniqueId()) || Lists.staffs.contains(all.getUniqueId())) {
                // The inventory is cleared before loadInventory runs, unlike in LeaveEvent, which
                // loads without clearing.
                all.getInventory().clear();
                LoadInventory.loadInventory(all);
                Lists.players.remove(all);
                Lists.staffs.remove(all.getUniqueId());
                Lists.vanish.remove(all.getUniqueId());
                for (Player other : Bukkit.getOnlinePlayers()) {
                    other.showPlayer(all);
                }
                // Flight is switched off here as well as the speeds being reset; LeaveEvent resets
                // only the speeds.
                all.setAllowFlight(false);
                all.setFlying(false);
                all.setFlySpeed(0.1f);
                all.setWalkSpeed(0.2f);
            }
        }
    }

    public void registerCommands() {
        // Each name must be a command declared in the plugin's plugin.yml, because getCommand
        // returns null for an undeclared name.
        getCommand("staffmode").setExecutor(new StaffModeCMD());
        getCommand("punish").setExecutor(new PunishCMD());
        getCommand("staff").setExecutor(new FreezeCMD());
    }

    public void registerListeners() {
        PluginManager pm = Bukkit.getPluginManager();
        // The menu listeners are built with null in place of a player.
        pm.registerEvents(new OnlinePlayers(null), this);
        pm.registerEvents(new PunishmentMenu(null), this);
        pm.registerEvents(new OptionsMenu(null), this);
        pm.registerEvents(new InteractEvent(), this);
        pm.registerEvents(new Freeze(), this);
        pm.registerEvents(new DamageByEntity(), this);
        pm.registerEvents(new DropEvent(), this);
        pm.registerEvents(new LeaveEvent(), this);
        pm.registerEvents(new EntityInteract(), this);
        pm.registerEvents(new ItemPickup(), this);
        pm.registerEvents(new FoodHealthEvent(), this);
    }


    /**
     * This is an instance method that returns the static field, which stays null until onEnable
     * has assigned it.
     */
    public Main getInstance() {
        return instance;
    }
}
