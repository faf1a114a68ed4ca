/*
 * Builds a table from RentalDuration ordinals to case numbers that start at 1, for switch
 * statements over that enum. The table is sized from values(), and each entry is written in its
 * own try block.
 */
package fever;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$fever$RentalDuration;

    static {
        // Ordinal i maps to case i + 1, so ordinal 4 gives case 5. Any slot beyond the thirteen
        // written stays 0, meaning no case.
        int[] map = new int[RentalDuration.values().length];
        try        { map[0] = 1;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[1] = 2;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[2] = 3;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[3] = 4;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[4] = 5;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[5] = 6;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[6] = 7;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[7] = 8;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[8] = 9;                                        } catch (NoSuchFieldError ignore) {}
        try        { map[9] = 10;                                       } catch (NoSuchFieldError ignore) {}
        try        { map[10] = 11;                                      } catch (NoSuchFieldError ignore) {}
        try        { map[11] = 12;                                      } catch (NoSuchFieldError ignore) {}
        try        { map[12] = 13;                                      } catch (NoSuchFieldError ignore) {}
        // The table is published only after every write is done.
        $SwitchMap$fever$RentalDuration = map;
    }
}
