// Stand-in for Epic Fight.
package yesman.epicfight.skill.guard;

public class GuardSkill {
    public enum BlockType {}
}
