/*
 * Wraps a drama database as a no-argument Kotlin function whose invoke returns that database's
 * area DAO on each call.
 */
package com.ixtedex.shorttv.series;

import fever.AreaDao;
import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class AreaDaoProvider extends LambdaBase<AreaDao> implements Function0<AreaDao> {
    public final PlayDB.DramaDatabase database;

    @Override
    public final AreaDao invoke() {
        return this.database.getAreaDao();
    }

    public AreaDaoProvider(PlayDB.DramaDatabase database) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.database = database;
    }
}
