// Stand-in for Minecraft's net.minecraft.network.chat.Component: text with contents, style and siblings; getString() joins the plain text (a translatable part gives its key, as no language is loaded).
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    Style getStyle();

    ComponentContents getContents();

    List<Component> getSiblings();

    /** Plain text of this component and its siblings, in order. */
    default String getString() {
        StringBuilder builder = new StringBuilder();
        ComponentContents contents = getContents();
        if (contents instanceof PlainTextContents plain) {
            builder.append(plain.text());
        } else if (contents instanceof TranslatableContents translatable) {
            builder.append(translatable.getKey());
        }
        for (Component sibling : getSiblings()) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    default MutableComponent plainCopy() {
        return MutableComponent.create(getContents());
    }

    default MutableComponent copy() {
        MutableComponent copy = plainCopy().setStyle(getStyle());
        // Each sibling is copied recursively, while Minecraft's copy puts the same sibling objects
        // into a new list.
        for (Component sibling : getSiblings()) {
            copy.append(sibling.copy());
        }
        return copy;
    }

    static MutableComponent empty() {
        return MutableComponent.create(PlainTextContents.EMPTY);
    }

    static MutableComponent literal(String text) {
        return MutableComponent.create(PlainTextContents.create(text));
    }

    static MutableComponent translatable(String key) {
        return MutableComponent.create(new TranslatableContents(key, null, new Object[0]));
    }

    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.create(new TranslatableContents(key, null, args));
    }

    static MutableComponent translatableWithFallback(String key, String fallback) {
        return MutableComponent.create(new TranslatableContents(key, fallback, new Object[0]));
    }
}
