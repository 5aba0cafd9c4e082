/*
 * An immutable name and number pair; a contact with several numbers yields several items.
 */
package app.model;

/**
 * One phone number of a contact in the photo dialer's contact list: the name shown and the number.
 */
public final class ContactItem {
    public final String name;
    public final String number;

    public ContactItem(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
