/*
 * A Function1 whose invoke casts its argument to DescriptorBuilder and hands it to defineSchema,
 * so any other argument type throws ClassCastException. defineSchema checks the builder is not
 * null, attaches qualifier arrays under the tableName and indexName keys through addAnnotation,
 * and ends with one setReturnTypeWithValues call. The two names and stepIndex are fixed at
 * construction, so a given instance produces the same declarations on every call.
 */
package fever;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Declares parameter and return qualifiers for one of several predefined signatures, chosen by stepIndex.
public final class ColumnSpecBlock extends LambdaBase implements Function1 {
   /**
    * Picks the branch in defineSchema; values 0 to 4 have their own cases and anything else uses
    * the default.
    */
   public final int stepIndex;

   public ColumnSpecBlock(String tableName, String indexName, int stepIndex) {
      super(1);
      this.stepIndex = stepIndex;
      this.tableName = tableName;
      this.indexName = indexName;
   }

   /**
    * Every case builds new arrays on each call, so no qualifier array is shared between calls or
    * instances.
    */
   public final void defineSchema(DescriptorBuilder builder) {
      int stepIndex = this.stepIndex;
      String indexName = this.indexName;
      String tableName = this.tableName;
      switch (stepIndex) {
         // Case 0: tableName gets [NOT_PLATFORM], indexName gets NOT_PLATFORM, NOT_PLATFORM,
         // NULLABLE, NULLABLE, and the return is declared on tableName as NULLABLE.
         case 0: {
            NullChecks.checkNotNullParameter(builder, "$this$function");
            TypeQualifier[] annotations = new TypeQualifier[4];
            TypeQualifier[] annotations1 = new TypeQualifier[1];
            TypeQualifier typeB = QualifierConstants.NOT_PLATFORM;
            annotations1[0] = typeB;
            annotations[0] = typeB;
            annotations[1] = typeB;
            builder.addAnnotation(tableName, annotations1);
            TypeQualifier typeA = QualifierConstants.NULLABLE;
            annotations[2] = typeA;
            annotations[3] = typeA;
            builder.addAnnotation(indexName, annotations);
            builder.setReturnTypeWithValues(tableName, typeA);
            break;
         }
         // Case 1: tableName gets [NOT_PLATFORM], indexName gets three NOT_PLATFORM entries, and
         // the return on tableName is passed as a one-element array instead of a single qualifier.
         case 1: {
            NullChecks.checkNotNullParameter(builder, "$this$function");
            TypeQualifier[] annotations = new TypeQualifier[1];
            TypeQualifier[] annotations1 = new TypeQualifier[3];
            TypeQualifier[] annotations2 = new TypeQualifier[1];
            TypeQualifier typeB = QualifierConstants.NOT_PLATFORM;
            annotations2[0] = typeB;
            annotations1[0] = typeB;
            annotations1[1] = typeB;
            annotations1[2] = typeB;
            builder.addAnnotation(tableName, annotations2);
            annotations[0] = typeB;
            builder.addAnnotation(indexName, annotations1);
            builder.setReturnTypeWithValues(tableName, annotations);
            break;
         }
         // Case 2: same shape as case 0 except index slot 2 is NOT_NULLABLE, so indexName gets
         // NOT_PLATFORM, NOT_PLATFORM, NOT_NULLABLE, NULLABLE.
         case 2: {
            NullChecks.checkNotNullParameter(builder, "$this$function");
            TypeQualifier[] annotations = new TypeQualifier[4];
            TypeQualifier[] annotations1 = new TypeQualifier[1];
            TypeQualifier typeB = QualifierConstants.NOT_PLATFORM;
            annotations1[0] = typeB;
            annotations[0] = typeB;
            annotations[1] = typeB;
            builder.addAnnotation(tableName, annotations1);
            annotations[2] = QualifierConstants.NOT_NULLABLE;
            TypeQualifier typeA = annotations[3] = QualifierConstants.NULLABLE;
            builder.addAnnotation(indexName, annotations);
            builder.setReturnTypeWithValues(tableName, typeA);
            break;
         }
         // Case 3: tableName is annotated twice, first [NOT_PLATFORM] then [NOT_NULLABLE], and
         // indexName gets NOT_PLATFORM, NOT_NULLABLE, NOT_NULLABLE, NULLABLE, with a NULLABLE
         // return on tableName.
         case 3: {
            NullChecks.checkNotNullParameter(builder, "$this$function");
            TypeQualifier[] annotations = new TypeQualifier[4];
            TypeQualifier[] annotations1 = new TypeQualifier[1];
            annotations[0] = annotations1[0] = QualifierConstants.NOT_PLATFORM;
            builder.addAnnotation(tableName, annotations1);
            TypeQualifier[] annotations2 = new TypeQualifier[1];
            TypeQualifier typeC = QualifierConstants.NOT_NULLABLE;
            annotations2[0] = typeC;
            annotations[1] = typeC;
            annotations[2] = typeC;
            builder.addAnnotation(tableName, annotations2);
            TypeQualifier typeB = annotations[3] = QualifierConstants.NULLABLE;
            builder.addAnnotation(indexName, annotations);
            builder.setReturnTypeWithValues(tableName, typeB);
            break;
         }
         // Case 4: only tableName is annotated, with [NOT_NULLABLE], and the return is declared on
         // indexName as NOT_PLATFORM then NOT_NULLABLE.
         case 4: {
            NullChecks.checkNotNullParameter(builder, "$this$function");
            TypeQualifier[] annotations = new TypeQualifier[2];
            TypeQualifier[] annotations1 = new TypeQualifier[1];
            TypeQualifier typeB = annotations1[0] = QualifierConstants.NOT_NULLABLE;
            builder.addAnnotation(tableName, annotations1);
            annotations[0] = QualifierConstants.NOT_PLATFORM;
            annotations[1] = typeB;
            builder.setReturnTypeWithValues(indexName, annotations);
            break;
         }
         // Default: tableName gets NULLABLE alone, and the return on indexName matches case 4's.
         default:
            NullChecks.checkNotNullParameter(builder, "$this$function");
            builder.addAnnotation(tableName, QualifierConstants.NULLABLE);
            builder.setReturnTypeWithValues(indexName, QualifierConstants.NOT_PLATFORM, QualifierConstants.NOT_NULLABLE);
      }
   }

   /**
    * Every branch makes the same defineSchema call, which does its own stepIndex switch, so this
    * switch never changes the outcome; the result is always Unit.
    */
   @Override
   public final Object invoke(Object rawArg) {
      Unit unit = Unit.INSTANCE;
      switch (stepIndex) {
         case 0:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
         case 1:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
         case 2:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
         case 3:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
         case 4:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
         default:
            this.defineSchema((DescriptorBuilder)rawArg);
            return unit;
      }
   }

   /**
    * tableName is annotated in every case, while indexName is annotated in cases 0 to 3 and takes
    * the return declaration in case 4 and the default.
    */
   public final String tableName;
   public final String indexName;
}
