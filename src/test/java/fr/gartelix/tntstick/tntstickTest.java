/*
 * Exercises the TnTStick plugin against the stub Server. JUnit builds a new instance for each
 * test, so each test gets its own server, enabled on a fresh temporary data folder, and a player
 * holding the master.tntstick node. The tests check the written config and the crafting recipes,
 * the /stickgive permission and cooldown rules, and which clicks launch TNT.
 */
package fr.gartelix.tntstick;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Test;

public class tntstickTest {
	Server server = new Server();
	/**
	 * This initializer can throw IOException, so the constructor must declare throws Exception.
	 */
	Path config = Files.createTempDirectory("tntstick").resolve("config.yml");
	Player player = new Player();

	public tntstickTest() throws Exception {
		server.enable(config.getParent().toFile());
		player.permissions.add("master.tntstick");
	}

	@Test
	public void enablingWritesConfigAndSixTntAboveStickRecipes() throws Exception {
		assertTrue(Files.exists(config));
		Set<String> grids = new HashSet<>();
		for (Object o : server.recipes) {
			ShapedRecipe r = (ShapedRecipe) o;
			assertEquals("§bTnT Launcher", r.result.getItemMeta().name);
			String grid = "";
			// Flattens the shape into nine cells, writing the first letter of each key's material
			// or a dot for an unmapped key, so TNT directly above a stick in the left column gives
			// T..S.....
			for (char c : String.join("", r.rows).toCharArray()) grid += Objects.toString(r.ingredients.get(c), ".").charAt(0);
			grids.add(grid);
		}
		assertEquals(6, server.recipes.size());
		assertEquals(new HashSet<>(Arrays.asList("T..S.....", ".T..S....", "..T..S...", "...T..S..", "....T..S.", ".....T..S")), grids);
		Files.write(config, "craft: false\n".getBytes());
		(server = new Server()).enable(config.getParent().toFile());
		assertTrue(server.recipes.isEmpty());
	}

	@Test
	public void stickgiveGivesOneLauncherPerCooldown() {
		Player op = new Player(), other = new Player();
		op.op = true;
		for (Player p : Arrays.asList(player, player, op, op, other)) server.dispatchCommand(p, "stickgive");
		assertEquals(1, player.getItemInHand().getAmount());
		// Ops skip the cooldown, and addItem merges the two similar launchers into one stack of
		// two.
		assertEquals(2, op.getItemInHand().getAmount());
		assertTrue(other.getInventory().isEmpty());
		server.tick(1199);
		assertTrue(player.messages.isEmpty());
		server.tick(1);
		// The cooldown ends exactly at tick 1200, which is 1199 plus 1.
		assertEquals("You can now use the /stickgive", player.messages.get(0));
	}

	@Test
	public void rightClickLaunchesTnt() throws Exception {
		server.dispatchCommand(player, "stickgive");
		server.callEvent(new PlayerInteractEvent(player, LEFT_CLICK_AIR));
		assertTrue(server.entities.isEmpty());
		server.callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_AIR));
		assertSame(player.location.direction, server.entities.get(0).velocity);
		assertEquals("§4Used §bRocket Launcher", player.getItemInHand().getItemMeta().name);
		server.callEvent(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK));
		assertEquals(1, server.entities.size());
	}
}
