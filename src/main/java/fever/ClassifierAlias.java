/*
 * Marker interface that lets its implementers stand in as Kotlin reflection classifiers without
 * adding any members.
 */
package fever;

import kotlin.reflect.KClassifier;

public interface ClassifierAlias extends KClassifier {
}
