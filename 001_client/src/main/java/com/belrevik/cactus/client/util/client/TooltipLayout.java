package com.belrevik.cactus.client.util.client;

import java.util.ArrayList;
import java.util.List;

public record TooltipLayout(String text) {
    private record Category(String name, String content) {
        public Category(String name, String content) {
            // The §r at the end resets the formatting so the name's styling does not carry into
            // the content.
            this.name = "§a§n§l" + name + "§r";
            this.content = content;
        }
    }

    public static class Builder {
        private final List<Category> categories = new ArrayList<>();

        /** Add a category to the builder
         * @param name Name of category
         * @param content Contents of the category
         */
        public Builder addCategory(String name, String content) {
            this.categories.add(new Category(name, content));
            return this;
        }

        public TooltipLayout build() {
            StringBuilder builder = new StringBuilder();
            for (Category category : categories) {
                // Every category after the first gets two newlines. With A/x and B/y the result is
                // "§a§n§lA§r\nx\n\n§a§n§lB§r\ny", and no categories give "".
                if (builder.length() > 0) {
                    builder.append("\n\n");
                }

                builder.append(category.name()).append("\n").append(category.content());
            }
            return new TooltipLayout(builder.toString());
        }
    }
}
