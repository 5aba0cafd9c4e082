/*
 * The two-argument constructor builds an item not yet stored; the three-argument one is for rows
 * read back with their id. Only id can change later.
 */
package app.model;

/**
 * A blocked number: its row id in the call-block table (0 until it is stored), the name shown and
 * the number.
 */
public final class BlockedItem {
    public int id;
    public final String name;
    public final String number;

    public BlockedItem(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public BlockedItem(int id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }
}
