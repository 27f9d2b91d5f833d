package game;

import java.util.Vector;

/**
 * The program's list type.
 */
public class MenuList extends Vector {
}
