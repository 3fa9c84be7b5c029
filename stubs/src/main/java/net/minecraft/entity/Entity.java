// Stand-in for Minecraft 1.16.5 (not the real game): a thing in a world with a position, motion, rotation, passengers and
// attached capabilities. Movement is plain: motion is added to the position and the ground stops a fall.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityId;
	private final int entityId = nextEntityId++;
	private final UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	public World field_70170_p;
	private double posX, posY, posZ;
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private Vector3d motion = Vector3d.field_186680_a;
	public boolean field_70122_E;
	public float field_70143_R;
	public float field_70138_W = 0.6F;
	protected final Random field_70146_Z = new Random();
	public int field_70173_aa;
	public boolean field_70128_L;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private ITextComponent customName;
	private boolean customNameVisible, silent, noGravity, sneaking;
	private int fire;
	private CompoundNBT persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> result = provider.getCapability(cap, side);
			if (result.isPresent())
				return result;
		}
		return LazyOptional.empty();
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/** writeWithoutTypeId: the saved data: place and look (as plain numbers: the stand-in's data has no lists), and each serialisable
	 * capability under its key in "ForgeCaps", as Forge saves them. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Motion, fall distance, fire, custom name and UUID are not saved here, unlike Minecraft's
		// entity data.
		nbt.func_74780_a("PosX", posX);
		nbt.func_74780_a("PosY", posY);
		nbt.func_74780_a("PosZ", posZ);
		nbt.func_74780_a("Yaw", field_70177_z);
		nbt.func_74780_a("Pitch", field_70125_A);
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				caps.func_218657_a(key.toString(), ((INBTSerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	/** read: takes back what func_189511_e saved. */
	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), (float) nbt.func_74769_h("Yaw"),
				(float) nbt.func_74769_h("Pitch"));
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable && caps.func_74781_a(key.toString()) != null)
				((INBTSerializable<INBT>) provider).deserializeNBT(caps.func_74781_a(key.toString()));
		});
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/** setPositionAndUpdate: moves the entity, keeping its look (the game also tells the player's client). */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public float func_213311_cf() {
		return type.func_220333_h().field_220315_a;
	}

	public float func_213302_cg() {
		return type.func_220333_h().field_220316_b;
	}

	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2;
		return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + func_213302_cg(), posZ + w);
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/** The unit vector the entity faces, from its yaw and pitch. */
	public Vector3d func_70676_i(float partialTicks) {
		// partialTicks is ignored, so this always uses the current yaw and pitch; Minecraft blends
		// the previous and current angles by it.
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw), sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch), sinPitch = MathHelper.func_76126_a(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70071_h_() {
		field_70169_q = posX;
		field_70167_r = posY;
		field_70166_s = posZ;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		// Burning only counts down here; Minecraft also deals 1 damage per 20 ticks of fire and,
		// for a fire-immune entity, drops fire 4 ticks at a time.
		if (fire > 0)
			fire--;
		if (ridingEntity != null) {
			if (ridingEntity.field_70128_L)
				func_184210_p();
			else
				func_70107_b(ridingEntity.posX, ridingEntity.posY + ridingEntity.func_213302_cg() * 0.75, ridingEntity.posZ);
		}
	}

	/** Moves by the given amount; the top of a solid block stops a fall and sets onGround. */
	public void func_213315_a(MoverType type, Vector3d move) {
		// Only a downward move is checked, against solid blocks; walls and ceilings never stop
		// movement here, unlike Minecraft, which collides on every axis.
		double x = posX + move.field_72450_a, y = posY + move.field_72448_b, z = posZ + move.field_72449_c;
		boolean landed = false;
		if (move.field_72448_b <= 0) {
			BlockPos below = new BlockPos(x, Math.min(posY, y + 1) - 1e-6, z);
			for (int by = below.func_177956_o(); by >= MathHelper.func_76128_c(y); by--) {
				if (field_70170_p.func_180495_p(new BlockPos(below.func_177958_n(), by, below.func_177952_p())).func_200132_m()) {
					if (y < by + 1) {
						y = by + 1;
						landed = true;
					}
					break;
				}
			}
		}
		func_70107_b(x, y, z);
		boolean wasOnGround = field_70122_E;
		field_70122_E = landed || (move.field_72448_b == 0 && wasOnGround);
		if (landed)
			func_213317_d(new Vector3d(motion.field_72450_a, 0, motion.field_72449_c));
		func_184231_a(move.field_72448_b, field_70122_E, field_70170_p.func_180495_p(func_233580_cy_().func_177977_b()), func_233580_cy_());
	}

	/**
	 * The block is ignored, so none softens a landing here, unlike Minecraft, where the landed-on
	 * block handles the fall.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else if (y < 0) {
			field_70143_R -= (float) y;
		}
	}

	/**
	 * Riders do not fall with this entity here; Minecraft's base entity passes the fall on to each
	 * passenger before returning false.
	 */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/**
	 * True only once func_70106_y has set the flag; Minecraft answers from the invulnerable flag
	 * and the damage source.
	 */
	public boolean func_180431_b(DamageSource source) {
		return field_70128_L;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(net.minecraft.entity.player.PlayerEntity player) {
	}

	public net.minecraft.util.ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	public void func_70106_y() {
		field_70128_L = true;
		func_184226_ay();
		func_184210_p();
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	@Nullable
	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, field_70170_p, func_184102_h(), 0);
	}

	@Nullable
	public ItemEntity func_199701_a_(ItemStack stack) {
		return func_70099_a(stack, 0.0F);
	}

	@Nullable
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		// No pickup delay is set on the dropped item here, unlike Minecraft, which gives it the
		// default delay of 10 ticks.
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_200203_b(@Nullable ITextComponent name) {
		customName = name;
	}

	@Nullable
	public ITextComponent func_200201_e() {
		return customName;
	}

	public ITextComponent func_200200_C_() {
		// Without a custom name this gives the registry name as plain text; Minecraft gives the
		// type's translated name.
		return customName != null ? customName : new StringTextComponent(type.getRegistryName() == null ? "entity" : type.getRegistryName().toString());
	}

	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	public void func_174805_g(boolean visible) {
		customNameVisible = visible;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public boolean func_230279_az_() {
		return type.func_220340_e();
	}

	public boolean func_70027_ad() {
		return fire > 0 && !func_230279_az_();
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_82150_aj() {
		return false;
	}

	public boolean func_184220_m(Entity mount) {
		// Unlike Minecraft, nothing checks whether the mount can carry riders or has room for one
		// more.
		if (mount == this || mount.passengers.contains(this))
			return false;
		func_184210_p();
		ridingEntity = mount;
		mount.passengers.add(this);
		func_70107_b(mount.posX, mount.posY + mount.func_213302_cg() * 0.75, mount.posZ);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public void func_184226_ay() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.func_184210_p();
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	@Nullable
	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public void func_191956_a(Entity killed, int score, DamageSource source) {
	}

	/** Struck by lightning: set on fire and hurt by 5. */
	public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
		func_70015_d(8);
		func_70097_a(DamageSource.field_180137_b, 5.0F);
	}

	public IPacket<?> func_213297_N() {
		return new FMLPlayMessages.SpawnEntity(this);
	}

	@Override
	public String toString() {
		return String.format("%s#%d %s (%.2f, %.2f, %.2f)", type.getRegistryName(), entityId, func_200200_C_().getString(), posX, posY, posZ);
	}
}
