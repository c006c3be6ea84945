// Stand-in for Epic Fight.
package yesman.epicfight.events;

public class PlayerEvents {}
