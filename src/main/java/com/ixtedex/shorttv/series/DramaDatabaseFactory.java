/*
 * A shared no-argument function that builds the drama database named fever_drama from the
 * application context, with main-thread queries allowed. Each invoke makes a new builder and calls
 * build again.
 */
package com.ixtedex.shorttv.series;

import fever.AppContextHolder;
import fever.DatabaseBuilder;
import fever.LambdaBase;
import fever.ListUtils;

import kotlin.jvm.functions.Function0;

public final class DramaDatabaseFactory extends LambdaBase<PlayDB.DramaDatabase> implements Function0<PlayDB.DramaDatabase> {
    public static final DramaDatabaseFactory instance = new DramaDatabaseFactory(0);

    @Override
    public final PlayDB.DramaDatabase invoke() {
        DatabaseBuilder databaseBuilder = ListUtils.databaseBuilder(AppContextHolder.getContext(), PlayDB.DramaDatabase.class, "fever_drama");
        databaseBuilder.allowMainThreadQueries = true;
        return (PlayDB.DramaDatabase) databaseBuilder.build();
    }

    public DramaDatabaseFactory(int arity) {
        super(arity);
    }
}
