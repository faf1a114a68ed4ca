package fever;

/** A type projection (ProjectedType) under the name that substitutions and captured types use. */
public interface TypeProjection extends ProjectedType {
}
