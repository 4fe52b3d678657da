/*
 * Supplies an empty init() that ClientProxy inherits without overriding.
 */
package teltato.moonflower.common;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "moonflower")
public class CommonProxy {

    public void init() {}
}
