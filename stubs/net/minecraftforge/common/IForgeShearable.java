// Stand-in for Forge's IForgeShearable.
package net.minecraftforge.common;

public interface IForgeShearable {
}
