// Stand-in for Simply Swords.
package net.sweenus.simplyswords.util;

public class HelperMethods {}
