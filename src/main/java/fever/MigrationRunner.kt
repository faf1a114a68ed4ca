/*
 * Passes a value through the migrations in list order; each migration whose shouldMigrate accepts
 * the current value gets a CleanUpCoroutine in targetList and replaces the value with its migrate
 * result.
 */
package fever

class MigrationRunner(
	private val items: List<StoreMigration>,
	private val targetList: MutableList<CleanUpCoroutine>,
) {
	suspend operator fun invoke(initial: Any?): Any? {
		var current = initial
		for (migrator in items) {
			if (migrator.shouldMigrate(current) as Boolean) {
				targetList.add(CleanUpCoroutine(migrator))
				current = migrator.migrate(current)
			}
		}
		return current
	}
}
