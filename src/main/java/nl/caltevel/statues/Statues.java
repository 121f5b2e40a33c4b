/*
 * Acts as the mod entry point: it declares deferred registers and the objects they will create,
 * builds a server and a client config spec, and wires everything up at construction. The registry
 * suppliers run later, during Forge's registry events, so suppliers that call STATUE.get() or
 * HAMMER.get() resolve only once those entries exist. The constructor attaches each register to
 * the mod event bus, registers both configs, then initialises the network channel.
 */
package nl.caltevel.statues;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Statues.ID)
public class Statues {
    public static final String ID = "caltevel_statues";
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    public static final DeferredRegister<BlockEntityType<?>> TILES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ID);
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, ID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);
    /**
     * Both blocks use DisplayBlock, and the flag is true only for the showcase.
     */
    public static final RegistryObject<DisplayBlock> STATUE = BLOCKS.register("statue",
            () -> new DisplayBlock(false));
    public static final RegistryObject<DisplayBlock> SHOWCASE = BLOCKS.register("showcase",
            () -> new DisplayBlock(true));
    /**
     * The item supplier calls STATUE.get(), which works because Forge registers blocks before
     * items.
     */
    public static final RegistryObject<Item> STATUE_ITEM = ITEMS.register("statue",
            () -> new BlockItem(STATUE.get(), new Item.Properties()));
    public static final RegistryObject<Item> SHOWCASE_ITEM = ITEMS.register("showcase",
            () -> new BlockItem(SHOWCASE.get(), new Item.Properties()));
    /**
     * The hammer and the palette are both SculptTool, told apart by the flag.
     */
    public static final RegistryObject<Item> HAMMER = ITEMS.register("hammer",
            () -> new SculptTool(false));
    public static final RegistryObject<Item> PALETTE = ITEMS.register("palette",
            () -> new SculptTool(true));
    public static final RegistryObject<BlockEntityType<DisplayEntity>> DISPLAY = TILES.register("display",
            () -> BlockEntityType.Builder.of(DisplayEntity::new, STATUE.get(), SHOWCASE.get()).build(null));
    public static final RegistryObject<MenuType<DisplayMenu>> MENU = MENUS.register("display",
            () -> IForgeMenuType.create(DisplayMenu::new));
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("statues", () ->
            CreativeModeTab.builder().title(Component.literal("CalteVel Statues"))
                    .icon(() -> new ItemStack(HAMMER.get()))
                    .displayItems((p, out) -> {
                        // Sets the order the four items appear in the creative tab.
                        out.accept(HAMMER.get());
                        out.accept(PALETTE.get());
                        out.accept(STATUE_ITEM.get());
                        out.accept(SHOWCASE_ITEM.get());
                    }).build());
    /**
     * These finals are assigned in the static block below, which runs after the register fields
     * above, so they are set before the constructor uses them.
     */
    public static final ForgeConfigSpec.BooleanValue OWNER_ONLY;
    public static final ForgeConfigSpec.IntValue VIEW_DISTANCE;
    static final ForgeConfigSpec SERVER;
    static final ForgeConfigSpec CLIENT;

    public Statues() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TILES.register(bus);
        MENUS.register(bus);
        TABS.register(bus);
        // OWNER_ONLY belongs to the server spec and VIEW_DISTANCE to the client spec, so each side
        // reads its own file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SERVER);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT);
        // Runs after the registers are attached, as the final setup step.
        Network.init();
    }

    static {
        var serverBuilder = new ForgeConfigSpec.Builder();
        OWNER_ONLY = serverBuilder
                .comment("Only creator and operators may edit a display. Breaking still follows world protection.")
                .define("ownerOnlyEditing", false);
        SERVER = serverBuilder.build();
        var clientBuilder = new ForgeConfigSpec.Builder();
        VIEW_DISTANCE = clientBuilder.comment("Maximum statue/item display render distance, in blocks.")
                .defineInRange("renderDistance", 48, 8, 128);
        CLIENT = clientBuilder.build();
    }
}
