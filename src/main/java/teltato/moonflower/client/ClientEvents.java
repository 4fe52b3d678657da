/*
 * Runs client-only hooks on the mod event bus. At client setup it hands off to
 * ClientProxy.setupBlockRenders, and while creative tabs are built it adds the moonflower block
 * and potion-carrying stacks to three vanilla tabs. Both handlers are static, as the
 * annotation-based subscriber requires.
 */
package teltato.moonflower.client;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import teltato.moonflower.init.MFBlocks;
import teltato.moonflower.init.MFEffects;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "moonflower", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientEvents {

    @SubscribeEvent
    public static void init(FMLClientSetupEvent event) {
        ClientProxy.setupBlockRenders();
    }


        @SubscribeEvent
        public static void buildContents(BuildCreativeModeTabContentsEvent event) {
            // Each check compares the tab being built against one vanilla tab key. The checks are
            // independent, so a tab matching none of them gets nothing.
            if (event.getTabKey() == CreativeModeTabs.f_256776_) {
                event.m_246326_(MFBlocks.MOONFLOWER.get());
            }
            // Six stacks are added here: each of three vanilla items is passed through
            // PotionUtils.m_43549_ with the regular and then the long moon's blessing potion, so
            // the entries arrive in pairs.
            if (event.getTabKey() == CreativeModeTabs.f_256839_) {
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), MFEffects.MOONS_BLESSING_POTION.get()));
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), MFEffects.MOONS_BLESSING_POTION_LONG.get()));

                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), MFEffects.MOONS_BLESSING_POTION.get()));
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), MFEffects.MOONS_BLESSING_POTION_LONG.get()));

                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), MFEffects.MOONS_BLESSING_POTION.get()));
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), MFEffects.MOONS_BLESSING_POTION_LONG.get()));
            }
            // This tab gets only the Items.f_42738_ pair, regular then long.
            if (event.getTabKey() == CreativeModeTabs.f_256797_) {
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42738_), MFEffects.MOONS_BLESSING_POTION.get()));
                event.m_246342_(PotionUtils.m_43549_(new ItemStack(Items.f_42738_), MFEffects.MOONS_BLESSING_POTION_LONG.get()));
            }
        }
}
