// Stand-in of the Bukkit API: an inventory, which also serves as its own view.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.StringJoiner;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    /**
     * Unlike Bukkit, this returns nothing and never merges stacks: it fills the first empty slot
     * or drops the item.
     */
    public void addItem(ItemStack item) {
        int empty = Arrays.asList(items).indexOf(null);
        if (empty >= 0) {
            items[empty] = item;
        }
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public int getSize() {
        return items.length;
    }

    public void remove(ItemStack item) {
        Arrays.asList(items).replaceAll(slot -> item.equals(slot) ? null : slot);
    }

    @Override
    public String toString() {
        StringJoiner slots = new StringJoiner(", ");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                slots.add(i + " " + items[i].getType() + " \"" + items[i].getItemMeta().getDisplayName() + "\"");
            }
        }
        return "\"" + title + "\" (" + items.length + "): " + slots;
    }
}
