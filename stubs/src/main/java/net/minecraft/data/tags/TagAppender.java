// Stand-in for Minecraft's TagAppender.
package net.minecraft.data.tags;

import net.minecraft.tags.TagKey;

public interface TagAppender<E, T> {
    TagAppender<E, T> add(E element);

    @SuppressWarnings("unchecked")
    default TagAppender<E, T> add(E... elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    TagAppender<E, T> addTag(TagKey<T> tag);

    TagAppender<E, T> replace(boolean value);
}
