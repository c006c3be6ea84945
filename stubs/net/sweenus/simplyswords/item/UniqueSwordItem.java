// Stand-in for Simply Swords.
package net.sweenus.simplyswords.item;

public class UniqueSwordItem extends net.minecraft.world.item.Item {}
