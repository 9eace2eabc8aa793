/*
 * Value object for one navigation entry: a route string, a title and a content value. Equality,
 * hashing and toString cover all three fields. RouteContent reads title and content from it when
 * drawing a destination.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.HashUtils;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NavItem {
    public final d0.a_2 content;
    public final String route;
    public final String title;

    public NavItem(String route, String title, d0.a_2 content) {
        // Only title is null-checked, but hashCode calls route.hashCode() and content.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.route = route;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavItem)) {
            return false;
        }
        NavItem navItem = (NavItem) obj;
        return Intrinsics.areEqual(this.route, navItem.route) && Intrinsics.areEqual(this.title, navItem.title) && Intrinsics.areEqual(this.content, navItem.content);
    }

    @Override
    public final int hashCode() {
        // HashUtils.combine folds title into route.hashCode() * 31, and content's hash is then
        // added without a further multiplier.
        int combined = HashUtils.combine(this.route.hashCode() * 31, 31, this.title);
        return this.content.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Item(route=" + this.route + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
