// Stand-in for com.google.android.gms.common.api.Scope (play-services-basement): an OAuth scope
// name, compared by value.
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    /**
     * Accepts a null or empty name here; the library rejects an empty one.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).scopeUri.equals(scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
