/*
 * Wraps a drama database as a no-argument Kotlin function whose invoke returns the DAO from
 * getHistoryDao on each call.
 */
package com.ixtedex.shorttv.series;

import fever.ShortPlayDao;
import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class HistoryDaoProvider extends LambdaBase<ShortPlayDao> implements Function0<ShortPlayDao> {
    public final PlayDB.DramaDatabase database;

    @Override
    public final ShortPlayDao invoke() {
        return this.database.getHistoryDao();
    }

    public HistoryDaoProvider(PlayDB.DramaDatabase database) {
        super(0);
        this.database = database;
    }
}
