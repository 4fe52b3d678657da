/*
 * Assigns the moonflower block the RenderType returned by RenderType.m_110463_, through the static
 * setupBlockRenders that ClientEvents calls at client setup; the init inherited from CommonProxy
 * is left empty.
 */
package teltato.moonflower.client;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.Mod;

import teltato.moonflower.common.CommonProxy;
import teltato.moonflower.init.MFBlocks;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "moonflower", value = {Dist.CLIENT})
public class ClientProxy extends CommonProxy {

    public static void setupBlockRenders() {
        ItemBlockRenderTypes.setRenderLayer(MFBlocks.MOONFLOWER.get(), RenderType.m_110463_());
    }
}
