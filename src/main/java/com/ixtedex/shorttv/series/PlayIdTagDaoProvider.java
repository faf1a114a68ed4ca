package com.ixtedex.shorttv.series;

import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Deferred lookup: invoke asks the database for its PlayHistoryDao, which the getter creates only
 * once.
 */
public final class PlayIdTagDaoProvider extends LambdaBase implements Function0 {
    public final PlayDB.DramaDatabase database;

    @Override
    public final Object invoke() {
        return this.database.getPlayIdTagDao();
    }

    public PlayIdTagDaoProvider(PlayDB.DramaDatabase database) {
        super(0);
        this.database = database;
    }
}
