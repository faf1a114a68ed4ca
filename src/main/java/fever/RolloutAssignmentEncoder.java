/*
 * Stateless singleton encoder that writes a rollout assignment into the encoder context it is
 * handed, as two named fields: rolloutId, then variantId.
 */
package fever;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
   public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
   public static final FieldKey ROLLOUT_ID_DESCRIPTOR = FieldKey.of("rolloutId");
   public static final FieldKey VARIANT_ID_DESCRIPTOR = FieldKey.of("variantId");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both arguments are cast unchecked, so any other types throw ClassCastException.
      RolloutAssignmentValue assignment = (RolloutAssignmentValue)value;
      EncoderContext encoderContext = (EncoderContext)context;
      encoderContext.add(ROLLOUT_ID_DESCRIPTOR, assignment.rolloutId);
      encoderContext.add(VARIANT_ID_DESCRIPTOR, assignment.variantId);
   }
}
