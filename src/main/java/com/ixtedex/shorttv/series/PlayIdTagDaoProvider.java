/*
 * Wraps a drama database as a no-argument Kotlin function whose invoke returns the DAO from
 * getPlayIdTagDao on each call.
 */
package com.ixtedex.shorttv.series;

import fever.PlayHistoryDao;
import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class PlayIdTagDaoProvider extends LambdaBase<PlayHistoryDao> implements Function0<PlayHistoryDao> {
    public final PlayDB.DramaDatabase database;

    @Override
    public final PlayHistoryDao invoke() {
        return this.database.getPlayIdTagDao();
    }

    public PlayIdTagDaoProvider(PlayDB.DramaDatabase database) {
        super(0);
        this.database = database;
    }
}
