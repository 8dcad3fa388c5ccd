// Stand-in: kotlin.collections.builders.ListBuilder under the name builders.ListBuilder (the T3.c_2 that createListBuilder returns; build = t).
package builders;

public class ListBuilder extends T3.c_2 {
    public ListBuilder build() {
        t();
        return this;
    }
}
