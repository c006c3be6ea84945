// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.item;

public class CapabilityItem {}
