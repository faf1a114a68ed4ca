package com.ixtedex.shorttv.series;

import fever.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Deferred lookup: invoke asks the database for its AreaDao, which the getter creates only once.
 */
public final class AreaDaoProvider extends LambdaBase implements Function0 {
    public final PlayDB.DramaDatabase database;

    @Override
    public final Object invoke() {
        return this.database.getAreaDao();
    }

    public AreaDaoProvider(PlayDB.DramaDatabase database) {
        super(0);
        this.database = database;
    }
}
