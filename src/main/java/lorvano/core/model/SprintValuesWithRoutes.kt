/*
 * Pairs one sampled value with a route entry, both defaulting to new instances.
 */
package lorvano.core.model

class SprintValuesWithRoutes (var sprintValue: SprintValue = SprintValue(), var route: Route = Route())
