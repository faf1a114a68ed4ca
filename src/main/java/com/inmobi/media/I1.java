/*
 * Wraps a J1 as a no-argument Kotlin function whose invoke calls f() on the held source and
 * returns its result.
 */
package com.inmobi.media;

import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class I1 extends LambdaBase implements Function0 {
    public final J1 a;

    public I1(J1 source) {
        super(0);
        this.a = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.a.f();
    }
}
