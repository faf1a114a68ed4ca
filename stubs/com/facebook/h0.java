package com.facebook;

/** Stands in for the shrunken name of the Facebook SDK's GraphRequestAsyncTask; it is one, over the batch's requests. */
public class h0 extends GraphRequestAsyncTask {
    public h0(j0 batch) {
        super(new GraphRequestBatch(batch.requests));
    }
}
