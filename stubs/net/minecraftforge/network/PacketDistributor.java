// Stand-in for Forge 1.20.1's PacketDistributor (not Forge): in a single-player game the one client is the
// target.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		// Player ignored; Forge sends to that player only.
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
