package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

/** Stands in for the shrunken name of the Facebook SDK's GraphRequestBatch (final there): the requests to send together. */
public final class j0 {
    public final ArrayList<GraphRequest> requests;

    public j0(Collection<GraphRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
