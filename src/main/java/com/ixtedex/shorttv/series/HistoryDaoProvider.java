package com.ixtedex.shorttv.series;

import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Deferred lookup: invoke asks the database for its ShortPlayDao, which the getter creates only
 * once.
 */
public final class HistoryDaoProvider extends LambdaBase implements Function0 {
    public final PlayDB.DramaDatabase database;

    @Override
    public final Object invoke() {
        return this.database.getHistoryDao();
    }

    public HistoryDaoProvider(PlayDB.DramaDatabase database) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.database = database;
    }
}
