/*
 * Plain data holder for a list of items, each an int id with a name; items stays null and id stays
 * 0 until their setters are called.
 */
package com.garlatia.hxitc.garlatia.entity;

import java.util.List;

public class DemoEntity {

    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
