/*
 * Defines a plant block that attaches to the side of a horizontal neighbor and owns a
 * MoonflowerBlockEntity. Its state carries FACING, AGE and CLOSED. The tick override and bonemeal
 * raise AGE up to MAX_AGE. Right-clicking a fully grown plant with Items.f_42574_ drops moonflower
 * items and resets AGE to 0. A server-side ticker rewrites CLOSED every 20 ticks from the level's
 * m_46461_ value. FACING is picked at placement so the block rests on the neighbor opposite it,
 * and that neighbor is rechecked on updates.
 */
package teltato.moonflower.common.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IForgeShearable;

import teltato.moonflower.common.blocks.entity.MoonflowerBlockEntity;
import teltato.moonflower.init.MFBlockEntityTypes;
import teltato.moonflower.init.MFItems;

public class MoonflowerBlock extends BaseEntityBlock implements IForgeShearable, BonemealableBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    protected static final float AABB_OFFSET = 1.0F;
    /**
     * Each facing maps to a slab one unit thick in the 16-unit block space: SOUTH spans z 0 to 1,
     * NORTH z 15 to 16, WEST x 15 to 16 and EAST x 0 to 1. The slab sits on the side opposite
     * FACING, where m_7898_ looks for support.
     */
    private static final Map<Direction, VoxelShape> AABBS = Maps.newEnumMap(ImmutableMap.of(Direction.SOUTH, Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, AABB_OFFSET), Direction.NORTH, Block.m_49796_(0.0D, 0.0D, 16.0D - AABB_OFFSET, 16.0D, 16.0D, 16.0D), Direction.WEST, Block.m_49796_(16.0D - AABB_OFFSET, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D), Direction.EAST, Block.m_49796_(0.0D, 0.0D, 0.0D, AABB_OFFSET, 16.0D, 16.0D)));

    /**
     * Growth stops at this value, so the reachable ages are 0, 1 and 2; harvesting requires
     * exactly 2.
     */
    public static final int MAX_AGE = 2;
    public static final IntegerProperty AGE = BlockStateProperties.f_61406_;
    public static final BooleanProperty CLOSED = BooleanProperty.m_61465_("closed");

    public MoonflowerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces NORTH, is closed and has age 0. All three properties must be
        // registered in m_7926_ for this to succeed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CLOSED, true).m_61124_(AGE, 0));
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return getShape(pState);
    }

    public static boolean isAcceptableNeighbour(BlockGetter pBlockReader, BlockPos pNeighborPos, Direction pAttachedFace) {
        return MultifaceBlock.m_153829_(pBlockReader, pAttachedFace, pNeighborPos, pBlockReader.m_8055_(pNeighborPos));
    }


    /**
     * Every horizontal facing has an entry in AABBS, so states of this block always find a shape.
     */
    public static VoxelShape getShape(BlockState pState) {
        return AABBS.get(pState.m_61143_(FACING));
    }

    public boolean m_7420_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return true;
    }

    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    public int getAge(BlockState state) {
        return state.m_61143_(this.getAgeProperty());
    }

    /**
     * Reads the state currently in the level at pos instead of taking one as an argument, so pos
     * must hold this block. Only AGE changes; FACING and CLOSED carry over.
     */
    public BlockState getStateForAge(Level level, BlockPos pos, int age) {
        return level.m_8055_(pos).m_61124_(this.getAgeProperty(), age);
    }

    /**
     * MODEL is returned because BaseEntityBlock otherwise skips drawing the block's model.
     */
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public final boolean isMaxAge(BlockState state) {
        return this.getAge(state) >= this.getMaxAge();
    }

    /**
     * A plant that is not fully grown passes on Items.f_42499_. A fully grown one clicked with
     * Items.f_42574_ is harvested. Everything else goes to the parent class.
     */
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHandIn, BlockHitResult pHit) {
        ItemStack item = pPlayer.m_21120_(pHandIn);

        if (pState.m_61143_(MoonflowerBlock.AGE) != this.getMaxAge() && item.m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else {
            if (item.m_41720_() == Items.f_42574_ && pState.m_61143_(AGE) == this.getMaxAge()) {
                // count becomes the stack size of the moonflower drop below: 1 plus m_188503_(2).
                int count = 1 + pLevel.f_46441_.m_188503_(2);
                BlockState originalState = pLevel.m_8055_(pPos);

                // Harvest resets AGE to 0 so the plant can regrow, and clears CLOSED until the
                // ticker next rewrites it within 20 ticks.
                pLevel.m_7731_(pPos, originalState.m_61124_(AGE, 0).m_61124_(CLOSED, false), 2);

                // The held item takes 1 damage unless m_7500_ is true for the player; the callback
                // hands the hand to m_21190_ on the user.
                if (!pPlayer.m_7500_()) {
                     item.m_41622_(1, pPlayer, (user) -> {
                        user.m_21190_(pHandIn);
                     });
                }

                m_49840_(pLevel, pPos, new ItemStack(MFItems.MOONFLOWER.get(), count));
                pLevel.m_5594_(null, pPos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.f_46441_.m_188501_() * 0.4F);
                pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, pState));
                // The result depends on the level's m_5776_ value, so the two sides report
                // differently for the same click.
                return InteractionResult.m_19078_(pLevel.m_5776_());
            }
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHandIn, pHit);
        }
    }


    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Stops when the one-block radius is not loaded, because getGrowthSpeed reads neighboring
        // positions.
        if (!pLevel.isAreaLoaded(pPos, 1)) return;
        // Growth goes ahead only when m_45524_(pPos, 0) is at least 9 and AGE is below MAX_AGE.
        if (pLevel.m_45524_(pPos, 0) >= 9) {
            int age = getAge(pState);

            if (age < this.getMaxAge()) {
                float speed = MoonflowerBlock.getGrowthSpeed(this, pLevel, pPos);
                // The roll passes when m_188503_((int)(25 / speed) + 1) returns 0, so speed 1.0
                // gives a bound of 26 and 0.5 gives 51. ForgeHooks.onCropsGrowPre may override that
                // default. onCropsGrowPost runs only after the new age is written.
                if (ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, pRandom.m_188503_((int)(25.0F / speed) + 1) == 0)) {
                    pLevel.m_7731_(pPos, this.getStateForAge(pLevel, pPos, age + 1), 2);
                    ForgeHooks.onCropsGrowPost(pLevel, pPos, pState);
                }
            }
        }
    }

    public void growCrops(Level pLevel, BlockPos pPos, BlockState pState) {
        // Adds getBonemealAgeIncrease to the current age and clamps at MAX_AGE; age 1 plus 2 gives
        // 3, which is written as 2.
        int age = this.getAge(pState) + this.getBonemealAgeIncrease(pLevel);
        int maxAge = this.getMaxAge();
        if (age > maxAge) {
            age = maxAge;
        }

        pLevel.m_7731_(pPos, this.getStateForAge(pLevel, pPos, age), 2);
    }

    protected int getBonemealAgeIncrease(Level pLevel) {
        return Mth.m_216271_(pLevel.f_46441_, 1, 2);
    }

    /**
     * Returns 1.0 or 0.5. bonus is 0 on every loop pass, so speed leaves the loop at 1.0. It halves
     * once when this block is found both west or east and north or south, or, failing that, at any
     * of the four diagonal offsets.
     */
    protected static float getGrowthSpeed(Block pBlock, BlockGetter pLevel, BlockPos pPos) {
        float speed = 1.0F;

        for(int i = -1; i <= 1; ++i) {
            for(int j = -1; j <= 1; ++j) {
                float bonus = 0.0F;

                if (i != 0 || j != 0) {
                    bonus /= 4.0F;
                }
                speed += bonus;
            }
        }

        BlockPos north = pPos.m_122012_();
        BlockPos south = pPos.m_122019_();
        BlockPos west = pPos.m_122024_();
        BlockPos east = pPos.m_122029_();
        boolean westOrEast = pLevel.m_8055_(west).m_60713_(pBlock) || pLevel.m_8055_(east).m_60713_(pBlock);
        boolean northOrSouth = pLevel.m_8055_(north).m_60713_(pBlock) || pLevel.m_8055_(south).m_60713_(pBlock);
        if (westOrEast && northOrSouth) {
            speed /= 2.0F;
        } else {
            boolean diagonal = pLevel.m_8055_(west.m_122012_()).m_60713_(pBlock) || pLevel.m_8055_(east.m_122012_()).m_60713_(pBlock) || pLevel.m_8055_(east.m_122019_()).m_60713_(pBlock) || pLevel.m_8055_(west.m_122019_()).m_60713_(pBlock);

            if (diagonal) {
                speed /= 2.0F;
            }
        }

        return speed;
    }

    /**
     * The same item serves as the harvest drop and as the stack returned by m_7397_.
     */
    protected ItemLike getBaseSeedId() {
        return MFItems.MOONFLOWER.get();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MoonflowerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // A ticker is returned only when m_5776_ is false and m_6042_().f_223549_() holds, and
        // only for the MFBlockEntityTypes.MOONFLOWER type. Otherwise the result is null, the
        // entity never ticks and CLOSED is never rewritten.
        return !level.m_5776_() && level.m_6042_().f_223549_()
                ? m_152132_(blockEntityType, MFBlockEntityTypes.MOONFLOWER.get(), MoonflowerBlock::tickEntity)
                : null;
    }

    private static void tickEntity(Level pLevel, BlockPos pPos, BlockState pState, MoonflowerBlockEntity pBlockEntity) {
        // Limits state writes to one tick in every 20; for example, m_46467_ values 40 and 60 pass
        // and 41 does not.
        if (pLevel.m_46467_() % 20L == 0L) {
            MoonflowerBlock.updateState(pState, pLevel, pPos);
        }
    }

    // Open at night, closed during the day
    private static void updateState(BlockState pState, Level pLevel, BlockPos pPos) {
        // The live state is read from the level instead of pState, so AGE and FACING changes made
        // since are kept. The write happens on every run, even when CLOSED already matches.
        boolean dayTime = pLevel.m_46461_();
        BlockState originalState = pLevel.m_8055_(pPos);
        if (!dayTime) {
            pLevel.m_7731_(pPos, originalState.m_61124_(CLOSED, false), 2);
        } else {
            pLevel.m_7731_(pPos, originalState.m_61124_(CLOSED, true), 2);
        }
    }


    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        return new ItemStack(this.getBaseSeedId());
    }

    /**
     * Bonemeal is accepted while AGE is below MAX_AGE; m_214167_ always returns true, so every
     * accepted use reaches growCrops.
     */
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return !this.isMaxAge(pState);
    }

    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        return true;
    }

    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        this.growCrops(pLevel, pPos, pState);
    }

    /**
     * Support is the neighbor opposite FACING, and m_60783_ is asked about that neighbor's FACING
     * side, the side that points back at this block.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.m_61143_(FACING);
        BlockPos blockpos = pos.m_121945_(direction.m_122424_());
        BlockState blockstate = level.m_8055_(blockpos);
        return blockstate.m_60783_(level, blockpos, direction);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Tries each direction from m_6232_ in order, keeping only those whose axis passes
        // m_122479_, and faces the block away from that direction. The first state that passes
        // m_60710_ wins; null, when none does, cancels placement.
        BlockState blockstate = this.m_49966_();
        Level level = context.m_43725_();
        BlockPos blockpos = context.m_8083_();

        for(Direction direction : context.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                blockstate = blockstate.m_61124_(FACING, direction.m_122424_());
                if (blockstate.m_60710_(level, blockpos)) {
                    return blockstate;
                }
            }
        }

        return null;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update coming from the support side can remove the block, and only when m_60710_
        // fails; Blocks.f_50016_'s default state then replaces it.
        return direction.m_122424_() == state.m_61143_(FACING) && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * Registers the three properties used by the constructor and by every state change above.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, AGE, CLOSED);
    }

    /**
     * Rotation and mirroring only move FACING; AGE and CLOSED carry over.
     */
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * Mirroring goes through the rotation that the mirror maps FACING to, reusing m_6843_'s logic.
     */
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

}
