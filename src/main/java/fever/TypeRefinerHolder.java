package fever;

public abstract class TypeRefinerHolder {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final TaskState kotlinTypeRefiner =
            new TaskState("KotlinTypeRefiner", 3);

    /** This projection refined for a module's type refiner. */
    public abstract ProjectedType refine(TypeRefinerContext refiner);
}
