/*
 * Wraps a drama database as a no-argument Kotlin function whose invoke returns the DAO from
 * getPlayDao on each call.
 */
package com.ixtedex.shorttv.series;

import fever.DramaPlayDao;
import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class PlayDaoProvider extends LambdaBase<DramaPlayDao> implements Function0<DramaPlayDao> {
    public final PlayDB.DramaDatabase database;

    @Override
    public final DramaPlayDao invoke() {
        return this.database.getPlayDao();
    }

    public PlayDaoProvider(PlayDB.DramaDatabase database) {
        super(0);
        this.database = database;
    }
}
