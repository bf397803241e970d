/*
 * Bukkit plugin that hands out a named stick which, when right-clicked, spawns primed TNT at the
 * player's feet, pushes it along their view direction and uses up one stick. onEnable registers
 * this instance as both the event listener and the executor of /stickgive, and adds six shaped
 * recipes for the same item when the config flag "craft" is true. The item is built three times
 * with identical name and lore, and the interact handler relies on isSimilar, so those three
 * copies must stay in step. The command grants one item per cooldown window, tracked in a shared
 * list and cleared by a delayed scheduler task.
 */
package fr.gartelix.tntstick;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class tntstick extends JavaPlugin implements Listener, CommandExecutor {
	
	/**
	 * Players currently blocked from /stickgive; an entry is added on each grant and removed by
	 * the delayed task or immediately for operators.
	 */
	ArrayList<Player> cooldown = new ArrayList<Player>();
	/**
	 * Holds only the id of the most recently scheduled delayed task, so cancelTask on it stops
	 * that task whichever player it was scheduled for.
	 */
	int task;
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// Writes the bundled config when none exists, before "craft" and "sticktime" are read.
		saveDefaultConfig();
		getCommand("stickgive").setExecutor(this);
		
		//// Stick Item On Craft \\\\
			ItemStack stack = new ItemStack(Material.STICK);
			ItemMeta stackmeta = stack.getItemMeta();
			stackmeta.setDisplayName(ChatColor.AQUA + "TnT Launcher");
			List<String> lore = new ArrayList<>();
			lore.add(ChatColor.GRAY + "Right Click to launch an tnt");
			stackmeta.setLore(lore);
			stack.setItemMeta(stackmeta);
		//// Stick Item On Craft \\\\
		
		if (this.getConfig().getBoolean("craft")) {
			ShapelessRecipe tntshapeless = new ShapelessRecipe(stack);
			tntshapeless.addIngredient(Material.TNT);
			tntshapeless.addIngredient(Material.STICK);
			
			// TNT directly above a stick, in every position of the grid
			ShapedRecipe tntcraft = new ShapedRecipe(stack);
			// Letters without an ingredient are empty slots, so each recipe is just the two set
			// cells; here 'e' is the centre and 'j' the cell below it.
			tntcraft.shape("abc","def","ijk");
			tntcraft.setIngredient('e', Material.TNT);
			tntcraft.setIngredient('j', Material.STICK);
			getServer().addRecipe(tntcraft);
			
			ShapedRecipe tntcraft1 = new ShapedRecipe(stack);
			tntcraft1.shape("abc","def","ijk");
			tntcraft1.setIngredient('f', Material.TNT);
			tntcraft1.setIngredient('k', Material.STICK);
			getServer().addRecipe(tntcraft1);

			ShapedRecipe tntcraft11 = new ShapedRecipe(stack);
			tntcraft11.shape("abc","def","ijk");
			tntcraft11.setIngredient('d', Material.TNT);
			tntcraft11.setIngredient('i', Material.STICK);
			getServer().addRecipe(tntcraft11);
			
			ShapedRecipe tntcraft2 = new ShapedRecipe(stack);
			tntcraft2.shape("abc","def","ijk");
			tntcraft2.setIngredient('c', Material.TNT);
			tntcraft2.setIngredient('f', Material.STICK);
			getServer().addRecipe(tntcraft2);
			
			ShapedRecipe tntcraft21 = new ShapedRecipe(stack);
			tntcraft21.shape("abc","def","ijk");
			tntcraft21.setIngredient('b', Material.TNT);
			tntcraft21.setIngredient('e', Material.STICK);
			getServer().addRecipe(tntcraft21);
			
			ShapedRecipe tntcraft22 = new ShapedRecipe(stack);
			tntcraft22.shape("abc","def","ijk");
			tntcraft22.setIngredient('a', Material.TNT);
			tntcraft22.setIngredient('d', Material.STICK);
			getServer().addRecipe(tntcraft22);
		}
	}
	@EventHandler
	public void TnTStick (PlayerInteractEvent e) {
		// Launcher item to compare the held item against
		ItemStack stack = new ItemStack(Material.STICK);
		ItemMeta stackmeta = stack.getItemMeta();
		stackmeta.setDisplayName(ChatColor.AQUA + "TnT Launcher");
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.GRAY + "Right Click to launch an tnt");
		stackmeta.setLore(lore);
		stack.setItemMeta(stackmeta);
      Player p = e.getPlayer();
      // isSimilar ignores stack size, so a stack of several launchers still matches.
      if (p.getItemInHand().isSimilar(stack)) {
    	  if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
     		  TNTPrimed tnt = p.getWorld().spawn(p.getLocation(), TNTPrimed.class);
     		  // The view direction is a unit vector, so launch speed is the same whatever the
     		  // pitch.
     		  tnt.setVelocity(p.getLocation().getDirection());
    		   int amount = p.getItemInHand().getAmount();
    		   // The amount was read before the decrement, so a stack of 3 becomes 2, while a
    		   // stack of 1 drops to 0 and is replaced below.
    		   p.getItemInHand().setAmount(amount-1);
    		   // At one or fewer, the last launcher is replaced by the used stick, which no longer
    		   // matches the launcher and cannot fire again.
    		   if(amount <=1) {
					 ItemStack usedstick = new ItemStack(Material.STICK);
					 ItemMeta used = usedstick.getItemMeta();
					 used.setDisplayName("§4Used " + ChatColor.AQUA + "Rocket Launcher");
					 List<String> usedlore = new ArrayList<>();
					 usedlore.add("Rocket Launcher Used without any utilitie");
					 used.setLore(usedlore);
					 usedstick.setItemMeta(used);
					p.setItemInHand(usedstick);
    		  }
    	  }
     	 
      }
    }
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning false makes the server print the command's usage to non-player senders.
			return false;
		}
		Player p = (Player) sender;
		ItemStack stack = new ItemStack(Material.STICK);
		ItemMeta stackmeta = stack.getItemMeta();
		stackmeta.setDisplayName(ChatColor.AQUA + "TnT Launcher");
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.GRAY + "Right Click to launch an tnt");
		stackmeta.setLore(lore);
		stack.setItemMeta(stackmeta);
		if (Label.equalsIgnoreCase("stickgive")) {
			if (p.hasPermission("master.tntstick")) { 
				// A player already in the list gets nothing and no message until the delayed task
				// removes them.
				if (!cooldown.contains(p)) {
				p.getInventory().addItem(stack);
				this.cooldown.add(p);
				// The delay is in ticks at 20 per second, so a "sticktime" of 5 waits 100 ticks; a
				// missing key reads as 0.
				this.task = Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						cooldown.remove(p);
						p.sendMessage("You can now use the /stickgive");
					}
				}, 20*getConfig().getInt("sticktime"));
						}						
				}											
			// Operators are not subject to the cooldown
			if (p.isOp()) {						
				// This runs after the grant, so an operator receives the item, leaves the list at
				// once and never gets the ready message.
				cooldown.remove(p);
				Bukkit.getScheduler().cancelTask(this.task);
			}																		
		}																	
		// Returning true for every player, permitted or not, suppresses the usage message.
		return true;														
	}
}
