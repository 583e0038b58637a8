// Stand-in for NeoForge 21.1: a registry entry that is bound when its register's registry event fires.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> {
    final String id;
    private T value;

    protected DeferredHolder(String id) {
        this.id = id;
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("Trying to access unbound value: " + id);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    void bind(Object value) {
        this.value = (T) value;
    }
}
