// Stand-in for Minecraft's net.minecraft.data.tags.TagAppender (with NeoForge's replace extension): adds entries to one tag being generated.
package net.minecraft.data.tags;

import net.minecraft.tags.TagKey;

public interface TagAppender<E, T> {
    TagAppender<E, T> add(E element);

    @SuppressWarnings("unchecked")
    default TagAppender<E, T> add(E... elements) {
        for (E element : elements) {
            this.add(element);
        }
        return this;
    }

    TagAppender<E, T> addOptional(E element);

    TagAppender<E, T> addTag(TagKey<T> tag);

    TagAppender<E, T> addOptionalTag(TagKey<T> tag);

    /**
     * NeoForge: whether the tag file replaces the tag other packs define, instead of merging.
     */
    TagAppender<E, T> replace(boolean value);

    default TagAppender<E, T> replace() {
        return this.replace(true);
    }
}
