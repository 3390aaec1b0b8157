// Stand-in for Minecraft 1.20.1's integrated server (not the game): its levels by dimension, a player joining
// with its client-side twin, and a player's respawn as a new entity.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

	public MinecraftServer() {
		// Only the overworld exists here; the game's server loads every dimension.
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerPlayer addPlayer() {
		Minecraft.getInstance().player = new Player(new Level(Level.OVERWORLD, true));
		return new ServerPlayer(getLevel(Level.OVERWORLD));
	}

	// Death and respawn: a new player entity that keeps the respawn point, then Forge's PlayerEvent.Clone.
	public ServerPlayer respawn(ServerPlayer player) {
		ServerPlayer respawned = new ServerPlayer(getLevel(player.getRespawnDimension()));
		respawned.m_9158_(player.getRespawnDimension(), player.getRespawnPosition(), player.m_146908_(), true, false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		return respawned;
	}
}
