/*
 * Block entity with no state or behaviour of its own; its constructor ties each instance to the
 * type registered as MFBlockEntityTypes.MOONFLOWER.
 */
package teltato.moonflower.common.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import teltato.moonflower.init.MFBlockEntityTypes;

public class MoonflowerBlockEntity extends BlockEntity {
    public MoonflowerBlockEntity(BlockPos pos, BlockState state) {
        super(MFBlockEntityTypes.MOONFLOWER.get(), pos, state);
    }
}
