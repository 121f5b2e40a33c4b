/*
 * Implements a block spread over several cells. Each cell is its own block state tagged with PART,
 * and the shared data lives in one DisplayEntity at the PART 0 cell. cells() lists the positions
 * from a root, and root() walks any cell back to it. Placement, interaction, light and removal all
 * go through that pair. Placement is checked for every cell before it is allowed, and on removal
 * any cell takes the whole group down.
 */
package nl.caltevel.statues;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

/**
 * Multi-cell block. The statue uses the root plus the cell above; the showcase uses the root plus both
 * side cells. Only PART 0 holds the block entity.
 */
public class DisplayBlock extends BaseEntityBlock {
  public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
  /**
   * A cell's PART equals its index in cells(). The statue uses 0 and 1, and the showcase uses all
   * three.
   */
  public static final IntegerProperty PART = IntegerProperty.m_61631_("part", 0, 2);
  public final boolean showcase;

  public DisplayBlock(boolean show) {
    super(Properties.m_60926_(show ? Blocks.f_50705_ : Blocks.f_50069_).m_60978_(1.5F).m_60955_());
    showcase = show;
    m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(PART, 0));
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
    b.m_61104_(FACING, PART);
  }

  // Extra cells point back to the root cell that holds the block entity.
  public static BlockPos root(BlockPos p, BlockState s) {
    if (!(s.m_60734_() instanceof DisplayBlock b)) return p;
    int part = s.m_61143_(PART);
    // Must mirror cells(). Part 1 sits counter-clockwise of the facing, so the walk back turns
    // clockwise, and part 2 the reverse. Changing one method alone breaks the link.
    return part == 0 ? p : b.showcase ? p.m_121945_(part == 1 ? s.m_61143_(FACING).m_122427_() : s.m_61143_(FACING).m_122428_()) : p.m_7495_();
  }

  public List<BlockPos> cells(BlockPos root, BlockState s) {
    // Example: a showcase facing NORTH with its root at (0,0,0) puts part 1 at (-1,0,0) to the
    // west and part 2 at (1,0,0) to the east. A statue's part 1 is at (0,1,0).
    return showcase ? List.of(root, root.m_121945_(s.m_61143_(FACING).m_122428_()), root.m_121945_(s.m_61143_(FACING).m_122427_())) : List.of(root, root.m_7494_());
  }

  @Override
  public BlockState m_5573_(BlockPlaceContext c) {
    BlockState s = m_49966_().m_61124_(FACING, c.m_8125_().m_122424_());
    // A null result for any cell refuses the whole placement, so a display is never set down with
    // a cell missing. The per-player check runs only when a player is present.
    for (BlockPos p : cells(c.m_8083_(), s)) {
      if (!c.m_43725_().m_6857_().m_61937_(p) || c.m_43725_().m_151570_(p) || !c.m_43725_().m_8055_(p).m_60629_(c)) return null;
      if (c.m_43723_() != null && !c.m_43723_().m_36204_(p, c.m_43719_(), c.m_43722_())) return null;
    }
    return s;
  }

  @Override
  public void m_6402_(Level w, BlockPos p, BlockState s, LivingEntity who, ItemStack stack) {
    super.m_6402_(w, p, s, who, stack);
    // Extra cells and the owner are set only on the server, and clients receive them through the
    // flag 3 block updates.
    if (w.f_46443_) return;
    List<BlockPos> cells = cells(p, s);
    for (int i = 1; i < cells.size(); i++) w.m_7731_(cells.get(i), s.m_61124_(PART, i), 3);
    if (w.m_7702_(p) instanceof DisplayEntity e) {
      if (who != null) e.owner = who.m_20148_();
      e.changed();
    }
  }

  @Override
  public BlockEntity m_142194_(BlockPos p, BlockState s) {
    // Only PART 0 gets a block entity, so every lookup from an extra cell must go through root().
    return s.m_61143_(PART) == 0 ? new DisplayEntity(p, s) : null;
  }

  @Override
  public RenderShape m_7514_(BlockState s) {
    return RenderShape.INVISIBLE;
  }

  @Override
  public VoxelShape m_5940_(BlockState s, BlockGetter w, BlockPos p, CollisionContext c) {
    if (!showcase) return Block.m_49796_(1.6, 0, 1.6, 14.4, 16, 14.4);
    int part = s.m_61143_(PART);
    // Along the sideways axis, part 0 fills 0..16, part 1 the 8..16 half and part 2 the 0..8 half.
    // SOUTH and WEST mirror this: for part 1, a=8, b=16 becomes a=0, b=8, so each side half stays
    // against the root. The height is 24, half a block above the cell.
    double a = part == 1 ? 8 : 0, b = part == 2 ? 8 : 16;
    Direction f = s.m_61143_(FACING);
    if (f == Direction.SOUTH || f == Direction.WEST) {
      double n = 16 - b;
      b = 16 - a;
      a = n;
    }
    return f.m_122434_() == Direction.Axis.Z ? Block.m_49796_(a, 0, 0, b, 24, 16) : Block.m_49796_(0, 0, a, 16, 24, b);
  }

  @Override
  public int getLightEmission(BlockState s, BlockGetter w, BlockPos p) {
    // Light is read from the root entity's material, so every cell glows alike. A material that is
    // itself a DisplayBlock would lead back into this method, so it gives 0.
    if (w.m_7702_(root(p, s)) instanceof DisplayEntity e && !(e.material.m_60734_() instanceof DisplayBlock)) return e.material.getLightEmission(w, p);
    return 0;
  }

  @Override
  public BlockState m_6843_(BlockState s, Rotation r) {
    return s.m_61124_(FACING, r.m_55954_(s.m_61143_(FACING)));
  }

  @Override
  public BlockState m_6943_(BlockState s, Mirror m) {
    return m_6843_(s, m.m_54846_(s.m_61143_(FACING)));
  }

  @Override
  public InteractionResult m_6227_(BlockState s, Level w, BlockPos p, Player player, InteractionHand hand, BlockHitResult hit) {
    // Holding a SculptTool returns PASS, so the item's own use handles the click instead of this
    // screen.
    if (player.m_21120_(hand).m_41720_() instanceof SculptTool) return InteractionResult.PASS;
    BlockPos r = root(p, s);
    if (w.m_7702_(r) instanceof DisplayEntity e) {
      if (!e.allowed(player)) return InteractionResult.FAIL;
      // Only a server player opens the screen. The buffer holds the root position whichever cell
      // was clicked, plus false, where ClientSmoke's sculpt screen sends true.
      if (player instanceof ServerPlayer sp) NetworkHooks.openScreen(sp, e, b -> {
        b.m_130064_(r);
        b.writeBoolean(false);
      });
      return InteractionResult.m_19078_(w.f_46443_);
    }
    return InteractionResult.FAIL;
  }

  @Override
  public void m_6810_(BlockState old, Level w, BlockPos p, BlockState now, boolean moving) {
    if (old.m_60734_() != now.m_60734_()) {
      BlockPos r = root(p, old);
      if (old.m_61143_(PART) == 0) {
        if (w.m_7702_(p) instanceof DisplayEntity e && !w.f_46443_) Containers.m_19002_(w, p, e);
        super.m_6810_(old, w, p, now, moving);
        // Every other cell that still holds this block is then removed.
        for (BlockPos q : cells(r, old)) if (!q.equals(p) && w.m_8055_(q).m_60713_(this)) w.m_7471_(q, false);
      } else {
        super.m_6810_(old, w, p, now, moving);
        BlockState s = w.m_8055_(r);
        // An extra cell passes the break on to its root when that position is still this block at
        // PART 0. If the root is replaced, the root branch above clears the remaining cells.
        if (s.m_60713_(this) && s.m_61143_(PART) == 0) w.m_46961_(r, true);
      }
    } else super.m_6810_(old, w, p, now, moving);
  }
}
