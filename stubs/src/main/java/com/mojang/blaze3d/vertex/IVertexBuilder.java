// Stand-in for Minecraft 1.16.5 (client rendering): not the real game; keeps the mod's renderers and models compiling and runnable.
package com.mojang.blaze3d.vertex;

/** No vertices are built; the mod only passes the builder on to its models. */
public interface IVertexBuilder {
}
