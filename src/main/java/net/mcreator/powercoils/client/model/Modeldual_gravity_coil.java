/*
 * Holds the geometry for the dual gravity coil boots. createBodyLayer builds a mesh with parts
 * named LeftBoot and RightBoot, and the constructor fetches those same names from the baked root,
 * so the two must stay in step.
 */
package net.mcreator.powercoils.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modeldual_gravity_coil {
	/**
	 * Key under which the layer is baked when the boots are rendered as armor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("power_coils", "modeldual_gravity_coil"), "main");
	public final ModelPart LeftBoot;
	public final ModelPart RightBoot;

	/**
	 * ModelPart.getChild throws if the baked root lacks either name.
	 */
	public Modeldual_gravity_coil(ModelPart root) {
		this.LeftBoot = root.getChild("LeftBoot");
		this.RightBoot = root.getChild("RightBoot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Each boot is a coil of two rings around the foot.
		partdefinition.addOrReplaceChild("LeftBoot", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, 9.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.6F)).texOffs(0, 8)
				.addBox(-2.0F, 11.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.6F)), PartPose.offset(1.9F, 12.0F, 0.0F));
		// Each ring is a 4x1x4 box grown by 0.6 on every side, so the first ring spans x -2.6 to
		// 2.6 and y 8.4 to 10.6. The parts sit 1.9 either side of centre at height 12, and texture
		// offsets 0, 8, 16 and 24 give each of the four rings its own texture strip.
		partdefinition.addOrReplaceChild("RightBoot", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 9.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.6F)).texOffs(0, 24)
				.addBox(-2.0F, 11.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.6F)), PartPose.offset(-1.9F, 12.0F, 0.0F));
		// The texture is 64 by 32; the last ring starts at row 24, so it stays inside.
		return LayerDefinition.create(meshdefinition, 64, 32);
	}
}
