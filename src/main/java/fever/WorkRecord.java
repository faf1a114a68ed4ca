/*
 * Base work record made of mutable public fields: a UUID, a tag set and a WorkSpecification.
 */
package fever;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRecord {
    public UUID uuid;
    public Set tags;
    public WorkSpecification state;
}
