package fever;

public abstract class TypeRefinerHolder {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final TaskState kotlinTypeRefiner =
            new TaskState("KotlinTypeRefiner", 3);
}
