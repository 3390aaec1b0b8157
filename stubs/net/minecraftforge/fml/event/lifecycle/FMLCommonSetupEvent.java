// Stand-in for Forge 1.20.1's FMLCommonSetupEvent (not Forge).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
