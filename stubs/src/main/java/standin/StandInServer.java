// Stand-in for a Minecraft server: loads a plug-in through its plugin.yml and turns console lines into player actions.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final JavaPlugin plugin;

    /** Loads the plug-in whose plugin.yml the loader finds, gives it the commands declared there and enables it. */
    @SuppressWarnings("unchecked")
    public StandInServer(ClassLoader loader) throws ReflectiveOperationException {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
        // A plugin.yml without a commands section leaves commands null, so this loop throws,
        // whereas Bukkit loads such plug-ins.
        for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
            Bukkit.commands.put(command.getKey(), new PluginCommand(command.getKey(), command.getValue().get("usage")));
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Usage: java -jar bukkit-standin.jar PLUGIN.jar, then one console line per action; stop or end of input ends it. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandInServer server = new StandInServer(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        server.stop();
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Carries out one console line: a player joining, typing a command or acting. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length > 1) {
            Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            System.out.println(words[1] + " joined");
            return;
        }
        Player p = Bukkit.getPlayer(words[0]);
        if (p == null || words.length < 2) {
            System.out.println("Unknown line: " + line);
            return;
        }
        String arg = words.length > 2 ? words[2] : "";
        PlayerInventory inventory = p.getInventory();
        if (words[1].startsWith("/")) {
            PluginCommand command = Bukkit.getPluginCommand(words[1].substring(1));
            if (command == null) {
                p.sendMessage("Unknown command.");
            } else if (!command.getExecutor().onCommand(p, command, command.getName(), Arrays.copyOfRange(words, 2, words.length))) {
                // The usage is sent as written, unlike Bukkit, which replaces <command> with the
                // label and sends nothing for an empty usage.
                p.sendMessage(command.getUsage());
            }
            return;
        }
        switch (words[1]) {
            case "give":
                give(p, new ItemStack(Material.valueOf(arg), words.length > 3 ? Integer.parseInt(words[3]) : 1));
                break;
            case "hold":
                inventory.setHeldItemSlot(Integer.parseInt(arg));
                break;
            case "right":
                call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
                break;
            case "rightclick":
                if (!call(new PlayerInteractEntityEvent(p, Bukkit.getPlayer(arg)))) System.out.println(p.getName() + " uses " + arg);
                break;
            case "click":
                if (p.getOpened() != null) call(new InventoryClickEvent(p, p.getOpened(), Integer.parseInt(arg)));
                break;
            case "move": {
                // The move stands unless it is cancelled or a handler has teleported the player.
                Location before = p.getLocation();
                if (!call(new PlayerMoveEvent(p)) && p.getLocation() == before) {
                    p.teleport(new Location(Double.parseDouble(arg), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                }
                System.out.println(p.getName() + " is at " + p.getLocation());
                break;
            }
            case "hit":
            case "hurt": {
                // hit: p attacks the named player; hurt: p takes damage of the named cause.
                boolean attack = words[1].equals("hit");
                Player target = attack ? Bukkit.getPlayer(arg) : p;
                EntityDamageEvent hit = attack ? new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK, 1)
                        : new EntityDamageEvent(p, DamageCause.valueOf(arg), 1);
                if (!call(hit)) target.setHealth(target.getHealth() - hit.getDamage());
                System.out.println(target.getName() + " has health " + target.getHealth());
                break;
            }
            case "drop": {
                ItemStack held = inventory.getItemInHand();
                if (held.getType() != Material.AIR && !call(new PlayerDropItemEvent(p))) {
                    // Dropping only empties the held slot, whereas a real server also spawns the
                    // item in the world.
                    inventory.setItem(inventory.getHeldItemSlot(), null);
                    System.out.println(p.getName() + " dropped " + held);
                }
                break;
            }
            case "pickup":
                if (!call(new PlayerPickupItemEvent(p))) give(p, new ItemStack(Material.valueOf(arg)));
                break;
            case "hunger": {
                FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(p, p.getFoodLevel() - 1);
                if (!call(hunger)) p.setFoodLevel(hunger.getFoodLevel());
                System.out.println(p.getName() + " has food " + p.getFoodLevel());
                break;
            }
            case "look": {
                List<String> seenBy = new ArrayList<>();
                for (Player other : Bukkit.getOnlinePlayers()) {
                    if (other != p && other.canSee(p)) seenBy.add(other.getName());
                }
                System.out.println(p + ", seen by " + seenBy);
                break;
            }
            case "quit":
                call(new PlayerQuitEvent(p));
                Bukkit.players.remove(p.getName().toLowerCase());
                System.out.println(p.getName() + " left");
                break;
            default:
                System.out.println("Unknown line: " + line);
        }
    }

    private static boolean call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    private static void give(Player p, ItemStack item) {
        // Only empty slots take the item, with no merging into matching stacks, and a full
        // inventory loses it silently; a real server stacks items and drops what does not fit at
        // the player's feet.
        for (int slot = 0; slot < 36; slot++) {
            if (p.getInventory().getItem(slot) == null) {
                p.getInventory().setItem(slot, item);
                System.out.println(p.getName() + " got " + item);
                return;
            }
        }
    }
}
